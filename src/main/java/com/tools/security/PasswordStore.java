/*
 * Reads the password from the SitoTg_sh preferences on every call, giving the string default when
 * nothing is stored.
 */
package com.tools.security;

import android.content.Context;

import org.telegram.messenger.ApplicationLoader;

/**
 * The password that guards the password settings. "default" means none is set.
 */
public class PasswordStore {

    public static String getPassword() {
        return ApplicationLoader.applicationContext.getSharedPreferences("SitoTg_sh", Context.MODE_PRIVATE).getString("password", "default");
    }
}
