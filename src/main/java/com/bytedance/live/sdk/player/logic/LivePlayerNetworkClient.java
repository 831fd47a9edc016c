/*
 * Package-private NetworkClient view that redeclares its POST and generic request methods
 * unchanged.
 */
package com.bytedance.live.sdk.player.logic;

import network.client.http.api.NetworkClient;

interface LivePlayerNetworkClient extends NetworkClient {

    @Override
    Response doPost(String url, String params);

    @Override
    Response doRequest(String url, String params);
}
