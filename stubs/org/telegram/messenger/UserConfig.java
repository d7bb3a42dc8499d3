/*
 * Stand-in for the messenger framework's UserConfig: only the selected account, always the first.
 */
package org.telegram.messenger;

public class UserConfig {

    public static int selectedAccount = 0;
}
