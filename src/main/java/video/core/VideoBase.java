/*
 * Empty type, used as the config type that LiveAppLogEngine returns.
 */
package video.core;

public class VideoBase {
}
