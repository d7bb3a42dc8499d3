/*
 * Stand-in for the messenger framework's LayoutHelper: its layout size constant.
 */
package org.telegram.ui.Components;

public class LayoutHelper {

    public static final int MATCH_PARENT = -1;
}
