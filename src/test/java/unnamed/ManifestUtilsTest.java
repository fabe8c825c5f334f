package unnamed;

import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ManifestUtilsTest {
    private static final ManifestUtils M = ManifestUtils.INSTANCE;
    private static final String ID = "0f0e0d0c-0b0a-0908-0706-050403020100";
    private static final UpdatesConfig CONFIG = new UpdatesConfig("key", "1.0", null, null, null, null);

    @Test
    public void contrast() {
        assertEquals(21, M.getContrastRatio(0, 100), 1e-9);
        assertEquals(72.463, M.getLighterLightness(40, 3), 1e-3);
        assertEquals(7.320, M.getDarkerLightness(50, 4), 1e-3); // the linear branch, below lightness 8
        assertEquals(of(-1.0, -1.0, -1.0, -1.0), of(M.getDarkerLightness(101, 2), M.getDarkerLightness(10, 21),
                M.getLighterLightness(-1, 2), M.getLighterLightness(90, 21)));
    }

    private static void register(String pkg, String name, String parent, String metaParent) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = name;
        info.parentActivityName = parent;
        info.metaData = new Bundle();
        info.metaData.putString("android.support.PARENT_ACTIVITY", metaParent);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
    }

    @Test
    public void parentActivities() throws Exception {
        String pkg = "org.robolectric.default", host = HostActivity.class.getName();
        ComponentName self = new ComponentName(pkg, host), parent = new ComponentName(pkg, pkg + ".Parent");
        register(pkg, host, "a.Own", ".Meta");
        register(pkg, "a.Own", null, null);
        HostActivity activity = Robolectric.setupActivity(HostActivity.class);
        assertEquals("a.Own", M.getParentActivityName(activity, self));
        register(pkg, host, null, ".Parent"); // the activity keeps its own parent; the manifest gives another now
        assertEquals("a.Own", M.getParentActivityIntent(activity).getComponent().getClassName());
        assertEquals(pkg + ".Parent", M.getParentActivityName(activity, self));
        register(pkg, parent.getClassName(), null, null);
        Intent main = M.getParentActivityIntentForComponent(activity, self);
        assertEquals(of(parent, Intent.ACTION_MAIN), of(main.getComponent(), main.getAction()));
        register(pkg, parent.getClassName(), null, "a.Grand");
        assertNull(M.getParentActivityIntentForComponent(activity, self).getAction());
        register(pkg, host, null, "a.Missing");
        HostActivity orphan = Robolectric.setupActivity(HostActivity.class);
        assertNull(M.getParentActivityIntent(orphan));
        register(pkg, "a.Missing", null, null);
        assertEquals(Intent.ACTION_MAIN, M.getParentActivityIntent(orphan).getAction());
        shadowOf(orphan.getPackageManager()).removeActivity(self);
        assertThrows(IllegalArgumentException.class, () -> M.getParentActivityIntent(orphan));
    }

    @Test
    public void bundledManifest() throws Exception {
        JSONObject json = new JSONObject().put("id", ID).put("commitTime", 1000);
        BundledUpdateManifest manifest = M.createBundledManifest(json, CONFIG);
        assertEquals(of(ID, 1000L, "1.0", "key"), of(manifest.getId().toString(), manifest.getCommitTime().getTime(),
                manifest.getRuntimeVersion(), manifest.getManifestKey()));
        assertNull(manifest.getAssets());
        assertEquals(1, M.createBundledManifest(json.put("assets", new JSONArray("[1]")), CONFIG).getAssets().length());
    }

    @Test
    public void remoteManifest() throws Exception {
        JSONObject json = new JSONObject("{id:'" + ID + "',createdAt:'2024-01-02T03:04:05.006Z',runtimeVersion:'2',"
                + "launchAsset:{key:'bundle'},assets:[{key:'a',fileExtension:'.png'}]}");
        RemoteUpdateManifest manifest = M.createRemoteManifest(json, new ManifestHeaders(1), json, CONFIG);
        assertEquals(of(1704164645006L, "2", 2, json), of(manifest.getCreatedAt().getTime(), manifest.getRuntimeVersion(),
                manifest.assets().size(), manifest.getAdditionalJson()));
        long before = System.currentTimeMillis();
        json.remove("assets");
        manifest = M.createRemoteManifest(json.put("createdAt", "yesterday"), new ManifestHeaders(0), null, CONFIG);
        assertTrue(manifest.getCreatedAt().getTime() >= before);
        assertNull(manifest.getAssetsJson());
        assertThrows(Exception.class, () -> M.createRemoteManifest(json, new ManifestHeaders(null), null, CONFIG));
        assertThrows(Exception.class, () -> M.createRemoteManifest(json, new ManifestHeaders(2), null, CONFIG));
        json.put("launchAsset", new JSONObject("{key:'a/b'}"));
        assertThrows(IllegalStateException.class, () -> M.createRemoteManifest(json, new ManifestHeaders(1), null, CONFIG));
    }

    @Test
    public void withCallbackAppendsTheElement() {
        ModifierCallback callback = new ModifierCallback() {};
        UiModifier modifier = M.withCallback(new UiModifier(of("first")), callback);
        assertEquals("first", modifier.elements.get(0));
        assertSame(callback, ((CallbackModifierElement) modifier.elements.get(1)).callback);
    }
}
