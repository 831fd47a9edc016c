package app;

/**
 * A feature that can be switched: the contract that app.noop.NoOpProvider's no-op implements.
 */
public interface Feature {
	boolean isEnabled();

	void reset();
}
