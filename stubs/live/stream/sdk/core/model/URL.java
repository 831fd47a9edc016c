// Stand-in: the tree's second name for TTSDK's LiveURL (see com.ss.videoarch.liveplayer.model.LiveURL).
package live.stream.sdk.core.model;

import com.ss.videoarch.liveplayer.model.LiveURL;

public class URL extends LiveURL {
    public URL(String mainURL, String backupURL, String sdkParams) {
        super(mainURL, backupURL, sdkParams);
    }
}
