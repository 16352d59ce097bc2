// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): drives attached
// indicators when pages are switched without a ViewPager (e.g. fragments swapped by hand).
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : magicIndicators) {
            // The switch jumps straight to the page, while the library animates it.
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
