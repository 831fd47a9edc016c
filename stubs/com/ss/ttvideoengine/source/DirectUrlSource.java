// Stand-in for TTSDK's DirectUrlSource (no registry serves TTSDK): a video id with its URL items, built by builders.
package com.ss.ttvideoengine.source;

import java.util.ArrayList;
import java.util.List;

/**
 * Builders gather a video id and URL-and-cache-key items; build shares its list, so a later
 * addItem still changes the built source.
 */
public class DirectUrlSource {
    private final String vid;
    private final List<UrlItem> items;

    DirectUrlSource(String vid, List<UrlItem> items) {
        this.vid = vid;
        this.items = items;
    }

    public String vid() {
        return vid;
    }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(vid, items);
        }
    }

    public static class UrlItem {
        final String url, cacheKey;

        UrlItem(String url, String cacheKey) {
            this.url = url;
            this.cacheKey = cacheKey;
        }

        public static class Builder {
            private String url, cacheKey;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(url, cacheKey);
            }
        }
    }
}
