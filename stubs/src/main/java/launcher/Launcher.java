// Stand-in launcher, in place of Fabric Loader and the Minecraft client: it applies the mods' Mixins
// with the real Mixin runtime, then runs the game's side (Game) inside a class loader of its own that
// loads the game's and the mod's classes through the Mixin transformer.
package launcher;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public final class Launcher {
    private Launcher() {
    }

    /** The arguments are the ids of the items the player wears. */
    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }

        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        LauncherMixinService service = (LauncherMixinService) MixinService.getService();
        service.startTransformer();

        Class.forName("launcher.Game", true, service.gameLoader)
            .getMethod("run", List.class, List.class, String[].class)
            .invoke(null, entrypoints(mods, "main"), entrypoints(mods, "client"), args);
    }

    private static List<String> entrypoints(List<JsonObject> mods, String kind) {
        List<String> classNames = new ArrayList<>();
        for (JsonObject mod : mods) {
            mod.getAsJsonObject("entrypoints").getAsJsonArray(kind).forEach(name -> classNames.add(name.getAsString()));
        }
        return classNames;
    }
}
