package com.selmevan.app.base;

import com.selmevan.app.helper.network.Status;

/**
 * Maps each {@link Status} constant to its case index in switch statements.
 */
public final class ResponseStateMap {

    /**
     * Sized by Status.values(), so any constant other than SUCCESS and ERROR keeps 0, the default
     * case.
     */
    public static final int[] $SwitchMap$com$selmevan$app$helper$network$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$selmevan$app$helper$network$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$selmevan$app$helper$network$Status[Status.ERROR.ordinal()] = 2;
    }
}
