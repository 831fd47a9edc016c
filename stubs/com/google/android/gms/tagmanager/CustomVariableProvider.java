// Stand-in for play-services-tagmanager's CustomVariableProvider (no registry serves it): a function-call variable.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomVariableProvider {
    String getValue(Map<String, Object> map);
}
