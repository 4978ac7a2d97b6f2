// Stand-in for androidx.activity.result.ActivityResultLauncher under a renamed name: launches its registry key.
package app.activityresult;

public final class FileChooserLauncher {
    private final c.j_2 registry;
    private final String key;
    private final p3.b_2 contract;

    public FileChooserLauncher(c.j_2 registry, String key, p3.b_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }
}
