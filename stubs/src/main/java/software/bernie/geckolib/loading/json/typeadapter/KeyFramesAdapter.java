// Stand-in for GeckoLib's JSON adapters: holds the Gson that reads geometry files.
package software.bernie.geckolib.loading.json.typeadapter;

import com.google.gson.Gson;

public final class KeyFramesAdapter {
    public static final Gson GEO_GSON = new Gson();

    private KeyFramesAdapter() {
    }
}
