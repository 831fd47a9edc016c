package com.selmevan.app.base;

import com.selmevan.app.helper.network.ResultStatus;

/**
 * Maps each {@link ResultStatus} constant to its case index in switch statements.
 */
public final class ResponseStateMap {

    /**
     * Sized by ResultStatus.values(), so any constant other than SUCCESS and ERROR keeps 0, the default
     * case.
     */
    public static final int[] $SwitchMap$com$selmevan$app$helper$network$Status = new int[ResultStatus.values().length];

    static {
        $SwitchMap$com$selmevan$app$helper$network$Status[ResultStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$selmevan$app$helper$network$Status[ResultStatus.ERROR.ordinal()] = 2;
    }
}
