/*
 * Callback to open a url, given a string entrance and a close flag; Entrance gives each of five
 * page sources a fixed string in value.
 */
package com.bytedance.live.sdk.player.listener;

public interface RedirectPageListener {

    void redirectPage(String url, String entrance, boolean close);

    enum Entrance{
        FLOATING_SHOPPING_CARD("floatingShoppingCard"), FLOATING_ADVERTISEMENT("floatingAdvertisement"), BANNER_ADVERTISEMENT("bannerAdvertisement"), COMMENT_LINK("commentLink"), BUSINESS_ACCOUNT("businessAccount");

        public String value;

        Entrance(String value){
            this.value = value;
        }
    }
}
