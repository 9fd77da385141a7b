package net.mitanex.magearmors.client.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class AvmModelLoaderTest {
    private static final String MAGE_HAT = "geo/" + AvmModelLoader.resourceName("mage", "mage_hat") + ".avm";

    @Test
    void resourceNameIsTwentyFourHexCharactersAndStable() {
        String name = AvmModelLoader.resourceName("mage", "mage_hat");
        assertTrue(name.matches("[0-9a-f]{24}"), name);
        assertEquals(name, AvmModelLoader.resourceName("mage", "mage_hat"));
        assertNotEquals(name, AvmModelLoader.resourceName("mage", "mage_boots"));
    }

    @Test
    void aLocationIsDecodedOnceAndTheSameModelComesBack() {
        class_2960 location = class_2960.method_60655("mitanex_mage_armors", MAGE_HAT);
        assertSame(new ArmorGeoModel().getBakedModel(location), new ArmorGeoModel().getBakedModel(location));
    }

    @Test
    void damagedOrMissingModelsEndInIllegalStateException() throws Exception {
        byte[] shipped;
        try (InputStream input = getClass().getResourceAsStream("/assets/mitanex_mage_armors/" + MAGE_HAT)) {
            shipped = input.readAllBytes();
        }
        Map<String, byte[]> cases = new LinkedHashMap<>();
        cases.put("Invalid AVM magic", changed(shipped, 0, 0));
        cases.put("Unsupported AVM version: 2", changed(shipped, 4, 2));
        byte[] tooLong = changed(shipped, 8, 1);
        cases.put("Invalid AVM model length: " + ByteBuffer.wrap(tooLong).getInt(8), tooLong);
        cases.put("Truncated AVM payload", Arrays.copyOf(shipped, shipped.length - 1));
        cases.put("AVM integrity check failed", changed(shipped, 19, shipped[19] + 1));
        Path geo = Path.of(getClass().getResource("/").toURI()).resolve("assets/avm_test/geo");
        Files.createDirectories(geo);

        int index = 0;
        for (Map.Entry<String, byte[]> entry : cases.entrySet()) {
            Files.write(geo.resolve(index + ".avm"), entry.getValue());
            assertFailure(class_2960.method_60655("avm_test", "geo/" + index++ + ".avm"), entry.getKey());
        }
        assertFailure(class_2960.method_60655("avm_test", "geo/missing.avm"),
            "Protected model resource not found: /assets/avm_test/geo/missing.avm");
    }

    private static byte[] changed(byte[] bytes, int index, int value) {
        byte[] copy = bytes.clone();
        copy[index] = (byte) value;
        return copy;
    }

    private static void assertFailure(class_2960 location, String cause) {
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> AvmModelLoader.load(location));
        assertEquals("Unable to load protected armor model " + location, failure.getMessage());
        assertEquals(cause, failure.getCause().getMessage());
    }
}
