/*
 * Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): a widget made by the factory; its
 * fragment is what the app puts on screen.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** Switches the player to this episode (1-based). */
    void setCurrentDramaIndex(int index);

    int getCurrentDramaIndex();

    void destroy();
}
