package app.noop;

import app.Feature;

/**
 * Provider para uma implementação noop de acordo com o contrato.
 */
public final class NoOpProvider {

	/**
	 * Única instância do noop.
	 */
	private static final NoOp instance = new NoOp();
	
	/**
	 * Fornece uma instância noop.
	 * @return instância noop.
	 */
	public static Feature getInstance() {
		// Every call returns the same shared instance, created once at class load.
		return instance;
	}

	/**
	 * Implementação noop de {@link Feature}.
	 */
	static final class NoOp implements Feature {

		@Override
		public boolean isEnabled() {
			// Reports the feature as disabled, since this implementation does nothing.
			return false;
		}

		@Override
		public void reset() {
		}
	}
}
