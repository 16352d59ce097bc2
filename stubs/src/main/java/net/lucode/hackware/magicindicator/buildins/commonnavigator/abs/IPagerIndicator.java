// Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator): the mark drawn
// under the titles; it gets the titles' bounds (in the navigator's title row) after each layout.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<Rect> titlePositions);
}
