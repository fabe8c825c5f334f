// Stand-in for expo-location's LocationTaskService (expo.modules.location.services): a plain
// bound-less Service, so that the project's code can build a notification for it.
package expo.modules.location.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationTaskService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
