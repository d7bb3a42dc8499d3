/*
 * Stand-in for the messenger framework's NotificationCenter: one per account, it hands each posted
 * id and its arguments to the observers of that id.
 */
package org.telegram.messenger;

import android.util.SparseArray;

import java.util.ArrayList;

public class NotificationCenter {

    private static int totalEvents = 1;
    public static final int notificationsSettingsUpdated = totalEvents++;
    public static final int refreshTabs = totalEvents++;
    public static final int showStatusNotifications = totalEvents++;

    private static final SparseArray<NotificationCenter> Instance = new SparseArray<>();

    private final SparseArray<ArrayList<NotificationCenterDelegate>> observers = new SparseArray<>();
    private final int currentAccount;

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, int account, Object... args);
    }

    private NotificationCenter(int account) {
        currentAccount = account;
    }

    public static synchronized NotificationCenter getInstance(int account) {
        NotificationCenter localInstance = Instance.get(account);
        if (localInstance == null) {
            localInstance = new NotificationCenter(account);
            Instance.put(account, localInstance);
        }
        return localInstance;
    }

    /**
     * Observers are called at once here, while Telegram's NotificationCenter delays posts that
     * arrive during an animation and defers removals made during a broadcast.
     */
    public void postNotificationName(int id, Object... args) {
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects == null) {
            return;
        }
        // A copy, so an observer may remove itself while it is being called.
        for (NotificationCenterDelegate delegate : new ArrayList<>(objects)) {
            delegate.didReceivedNotification(id, currentAccount, args);
        }
    }

    public void addObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects == null) {
            objects = new ArrayList<>();
            observers.put(id, objects);
        }
        if (!objects.contains(observer)) {
            objects.add(observer);
        }
    }

    public void removeObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> objects = observers.get(id);
        if (objects != null) {
            objects.remove(observer);
        }
    }
}
