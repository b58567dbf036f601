/*
 * Declares only the tool setters and save, while the library's interface also covers undo, zoom
 * and rotation.
 */
package cn.hzw.doodle.core;

import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;

/**
 * Stand-in for the Doodle library (not served here): a doodle canvas and its tool settings.
 */
public interface IDoodle {
    void setPen(DoodlePen pen);

    void setShape(DoodleShape shape);

    void setSize(float size);

    void setColor(DoodleColor color);

    void save();
}
