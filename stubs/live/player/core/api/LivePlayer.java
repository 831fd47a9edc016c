// Stand-in: the tree's second name for TTSDK's live player (see live.sdk.player.api.LivePlayer).
package live.player.core.api;

public interface LivePlayer extends live.sdk.player.api.LivePlayer {
}
