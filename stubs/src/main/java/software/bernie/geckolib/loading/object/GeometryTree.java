// Stand-in for GeckoLib's geometry tree: a raw model's bones arranged by parent.
package software.bernie.geckolib.loading.object;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.loading.json.raw.Model;

/**
 * Keeps only the bones, as a list, without the model properties GeckoLib's tree also holds.
 */
public record GeometryTree(List<Node> topLevelBones) {
    public record Node(Model.Bone bone, List<Node> children) {
    }

    public static GeometryTree fromModel(Model model) {
        Map<String, Node> nodes = new LinkedHashMap<>();
        for (Model.Geometry geometry : model.geometries()) {
            for (Model.Bone bone : geometry.bones()) {
                nodes.put(bone.name(), new Node(bone, new ArrayList<>()));
            }
        }
        List<Node> topLevel = new ArrayList<>();
        for (Node node : nodes.values()) {
            String parent = node.bone().parent();
            (parent == null ? topLevel : nodes.get(parent).children()).add(node);
        }
        return new GeometryTree(topLevel);
    }
}
