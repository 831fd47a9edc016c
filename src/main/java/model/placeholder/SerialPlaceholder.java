package model.placeholder;

import java.io.Serializable;

import log.core.LogManager;

/**
 * Constructing one forces the shared LogManager instance to exist.
 */
public class SerialPlaceholder implements Serializable {

    public SerialPlaceholder() {
        // makes sure the shared logger is initialized
        LogManager.getInstance();
    }
}
