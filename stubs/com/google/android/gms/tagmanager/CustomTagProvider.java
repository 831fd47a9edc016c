// Stand-in for play-services-tagmanager's CustomTagProvider (no registry serves it): a function-call tag.
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> map);
}
