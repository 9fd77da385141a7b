/*
 * Maps armor names to hashed file names and turns .avm resources into baked GeckoLib models. load
 * reads the file from the classpath and hands it to decode. decode checks the header, undoes a
 * byte transform, inflates the result and verifies its length and CRC32. bake then parses the
 * resulting JSON through GeckoLib's own loading classes. Any failure along the way becomes an
 * IllegalStateException that names the location.
 */
package net.mitanex.magearmors.client.render;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import net.minecraft.class_2960;

import software.bernie.geckolib.cache.object.BakedGeoModel;

final class AvmModelLoader {
    private static final int MAGIC = 0x41564D32;
    private static final int VERSION = 1;
    /**
     * Upper bound of 8 MiB on both header lengths and on the inflated output.
     */
    private static final int MAX_MODEL_BYTES = 8 * 1024 * 1024;

    private AvmModelLoader() {
    }

    /**
     * Returns the first 12 bytes of the SHA-256 of "folder/modelId" as 24 lowercase hex digits.
     * Equal inputs always give the same name, so the .avm files must be stored under that name.
     */
    static String resourceName(String armorFolder, String modelId) {
        String source = armorFolder + "/" + modelId;
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash, 0, 12);
        } catch (NoSuchAlgorithmException exception) {
            throw new IllegalStateException("SHA-256 is unavailable", exception);
        }
    }

    static BakedGeoModel load(class_2960 location) {
        String ownerNamespace = location.method_12836();
        // The file is looked up on this class's classpath; for example, namespace
        // mitanex_mage_armors with path geo/abc.avm gives /assets/mitanex_mage_armors/geo/abc.avm.
        String resourcePath = "/assets/" + ownerNamespace + "/" + location.method_12832();
        try (InputStream input = AvmModelLoader.class.getResourceAsStream(resourcePath)) {
            if (input == null) {
                throw new IOException("Protected model resource not found: " + resourcePath);
            }
            String json = new String(decode(input), StandardCharsets.UTF_8);
            return bake(json, ownerNamespace);
        } catch (Exception exception) {
            throw new IllegalStateException("Unable to load protected armor model " + location, exception);
        }
    }

    private static byte[] decode(InputStream input) throws IOException, DataFormatException {
        // The header is read big-endian: a 4-byte magic, a 1-byte version, 1 and 2 unused bytes,
        // then the 4-byte original length, payload length and CRC32, 20 bytes in all.
        DataInputStream data = new DataInputStream(input);
        if (data.readInt() != MAGIC) {
            throw new IOException("Invalid AVM magic");
        }

        int version = data.readUnsignedByte();
        if (version != VERSION) {
            throw new IOException("Unsupported AVM version: " + version);
        }

        // header fields not used by this loader
        data.readUnsignedByte();
        data.readUnsignedShort();
        int originalLength = data.readInt();
        int encodedLength = data.readInt();
        // readInt is signed, so the stored CRC is widened as unsigned to match CRC32.getValue;
        // stored bits 0xFFFFFFFF become 4294967295, not -1.
        long expectedCrc = Integer.toUnsignedLong(data.readInt());
        if (originalLength <= 0 || originalLength > MAX_MODEL_BYTES) {
            throw new IOException("Invalid AVM model length: " + originalLength);
        }
        if (encodedLength <= 0 || encodedLength > MAX_MODEL_BYTES) {
            throw new IOException("Invalid AVM payload length: " + encodedLength);
        }

        // readNBytes returns fewer bytes at the end of the stream, and the length check turns that
        // into an error.
        byte[] encoded = data.readNBytes(encodedLength);
        if (encoded.length != encodedLength) {
            throw new IOException("Truncated AVM payload");
        }

        byte[] compressed = undoTransform(encoded);
        // Passing true selects raw deflate data with no zlib header or trailer.
        Inflater inflater = new Inflater(true);
        inflater.setInput(compressed);
        ByteArrayOutputStream output = new ByteArrayOutputStream(originalLength);
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int read = inflater.inflate(buffer);
            if (read > 0) {
                output.write(buffer, 0, read);
                if (output.size() > MAX_MODEL_BYTES) {
                    throw new IOException("Expanded AVM model exceeds safety limit");
                }
            } else if (inflater.needsInput() || inflater.needsDictionary()) {
                break;
            }
        }
        inflater.end();

        byte[] decoded = output.toByteArray();
        if (decoded.length != originalLength) {
            throw new IOException("AVM length mismatch");
        }

        CRC32 crc = new CRC32();
        crc.update(decoded);
        if (crc.getValue() != expectedCrc) {
            throw new IOException("AVM integrity check failed");
        }
        return decoded;
    }

    /**
     * Each byte is XORed with a key that depends on its position and wraps at 256. Its two nibbles
     * are then swapped, so 0x3C becomes 0xC3. Finally it is added, modulo 256, to the previous
     * output byte, starting from a fixed seed. Because each output depends on the one before it,
     * bytes must be processed in order from the start.
     */
    private static byte[] undoTransform(byte[] payload) {
        byte[] output = new byte[payload.length];
        int previousEncoded = 0xA7;
        for (int i = 0; i < payload.length; i++) {
            int x = Byte.toUnsignedInt(payload[i]);
            x ^= (93 + i * 73) & 0xFF;
            x = ((x << 4) | (x >>> 4)) & 0xFF;
            int previousPlain = (previousEncoded + x) & 0xFF;
            output[i] = (byte) previousPlain;
            previousEncoded = previousPlain;
        }
        return output;
    }

    /**
     * Walks GeckoLib's JSON loading path by reflection. GEO_GSON parses the text into a raw Model,
     * GeometryTree builds its bone tree, and the factory chosen for the owner namespace bakes it.
     * A missing class, field or method surfaces as a ReflectiveOperationException, which load
     * wraps.
     */
    private static BakedGeoModel bake(String json, String ownerNamespace) throws ReflectiveOperationException {
        Object geoGson = Class.forName("software.bernie.geckolib.loading.json.typeadapter.KeyFramesAdapter")
            .getField("GEO_GSON")
            .get(null);
        Class<?> rawModelType = Class.forName("software.bernie.geckolib.loading.json.raw.Model");
        Object rawModel = geoGson.getClass()
            .getMethod("fromJson", String.class, Class.class)
            .invoke(geoGson, json, rawModelType);
        Class<?> geometryTreeType = Class.forName("software.bernie.geckolib.loading.object.GeometryTree");
        Object geometryTree = geometryTreeType.getMethod("fromModel", rawModelType).invoke(null, rawModel);
        Class<?> modelFactoryType = Class.forName("software.bernie.geckolib.loading.object.BakedModelFactory");
        Object modelFactory = modelFactoryType.getMethod("getForNamespace", String.class).invoke(null, ownerNamespace);
        return (BakedGeoModel) modelFactoryType
            .getMethod("constructGeoModel", geometryTreeType)
            .invoke(modelFactory, geometryTree);
    }
}
