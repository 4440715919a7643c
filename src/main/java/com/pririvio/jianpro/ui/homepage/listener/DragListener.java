/*
 * Interface for listeners that receive two boolean states, one for delete and one for drag.
 */
package com.pririvio.jianpro.ui.homepage.listener;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
