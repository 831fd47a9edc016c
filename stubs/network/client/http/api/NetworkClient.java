// Stand-in: the tree's second name for TTSDK's live-player network client (see live.player.NetworkClient).
package network.client.http.api;

public interface NetworkClient extends live.player.NetworkClient {
}
