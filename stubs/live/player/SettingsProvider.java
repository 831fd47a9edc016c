// Stand-in for TTSDK's live-player settings bundle, which the tree names live.player.SettingsProvider (no registry serves
// TTSDK): a setting by key, or the default.
package live.player;

public interface SettingsProvider {
    <T> T getSetting(String key, T defaultValue);
}
