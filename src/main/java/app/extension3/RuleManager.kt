/*
 * Manages declarative net request rules for installed extensions: it answers rule API calls, keeps
 * dynamic rules and enabled ruleset ids in per-extension persisted JSON state, and keeps session
 * rules in memory. dispatchCall routes each call by method name, and rule updates are checked by
 * building a throwaway index before they are stored. compileExtensionRules gathers static, dynamic
 * and session rules from enabled extensions and names a cache file by hashing them. It then loads
 * that file or builds and saves a new index, and deletes older compiled files.
 */
package app.extension3

import app.json.optObjectList
import app.json.optStringList
import app.json.toList
import app.storage.CacheDirHolder
import java.io.File
import java.security.MessageDigest
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

class RuleManager(@JvmField val storage: CacheDirHolder) {
    @JvmField
    val sessionRules = mutableMapOf<String, JSONArray>()
    @Volatile
    var compiledRuleset: DnrRuleIndex? = null

    /**
     * Session rules come from memory, other keys from persisted state; a missing entry yields an
     * empty array, never null.
     */
    private fun readRules(extensionId: String, state: JSONObject, key: String): JSONArray =
        if (key == "sessionRules") sessionRules[extensionId] ?: JSONArray()
        else state.optJSONArray(key) ?: JSONArray()

    fun dispatchCall(extension: InstalledExtension, method: String, args: JSONArray): Any? {
        val manifest = extension.manifest
        val state = storage.jsonFor(manifest.extensionId)
        return when (method) {
            "getEnabledRulesets" -> JSONArray(getEnabledRulesetIds(extension))
            "getAvailableStaticRuleCount" -> 300000
            "getDynamicRules" -> readRules(manifest.extensionId, state, "dynamicRules")
            "getSessionRules" -> readRules(manifest.extensionId, state, "sessionRules")
            "isRegexSupported" -> {
                val p = args.getJSONObject(0)
                val rx = p.getString("regex")
                // Lookaround, backreferences and atomic groups are rejected before trying to compile
                val supported = rx.length <= 2000 &&
                    !Pattern.compile("""\(\?[=!<]|\\[1-9]|\(\?>""").matcher(rx).find() &&
                    runCatching { Regex(rx) }.isSuccess
                JSONObject().put("isSupported", supported)
            }
            "updateEnabledRulesets" -> {
                val p = args.getJSONObject(0)
                val declaredIds = manifest.json.optJSONObject("declarative_net_request")
                    ?.optObjectList("rule_resources")
                    ?.map { it.getString("id") }
                    ?.toSet()
                    ?: emptySet()
                val requestedIds =
                    p.optStringList("enableRulesetIds") union p.optStringList("disableRulesetIds")
                // Throws IllegalArgumentException if any requested id is not declared in the
                // manifest, before state changes.
                require(declaredIds.containsAll(requestedIds))
                val updated =
                    getEnabledRulesetIds(extension) subtract p.optStringList("disableRulesetIds").toSet() union p.optStringList(
                        "enableRulesetIds"
                    )
                state.put("enabledRulesets", JSONArray(updated.toList()))
                storage.persist(manifest.extensionId)
                null
            }
            "updateDynamicRules", "updateSessionRules" -> {
                val key = if (method == "updateDynamicRules") "dynamicRules" else "sessionRules"
                val p = args.getJSONObject(0)
                val removeIds = p.optJSONArray("removeRuleIds")?.toList()?.toSet() ?: emptySet()
                // Rules whose id is in removeRuleIds are dropped first, then addRules are
                // appended.
                val remaining = readRules(manifest.extensionId, state, key).toList()
                    .map { it as JSONObject }
                    .filter { it.getInt("id") !in removeIds }
                val updatedRules = remaining + p.optObjectList("addRules")
                // The cap is on the combined count: 29,990 kept plus 20 added fails here and
                // nothing is stored.
                require(updatedRules.size <= 30_000) { "规则超出配额" }
                val array = JSONArray(updatedRules)
                // Compiled only to check the new rules; the result is discarded
                buildRuleIndex(mapOf(manifest.extensionId to array))
                // Session rules go only to the map; dynamic rules are written to state and
                // persisted.
                if (method == "updateSessionRules") sessionRules[manifest.extensionId] = array else {
                    state.put(key, array)
                    storage.persist(manifest.extensionId)
                }
                null
            }
            else -> error("未知 DNR 方法")
        }
    }

    fun getEnabledRulesetIds(extension: InstalledExtension): List<String> {
        val manifest = extension.manifest
        // A stored list wins once set, even if empty; otherwise the manifest's resources marked
        // enabled are used.
        storage.jsonFor(manifest.extensionId).optJSONArray("enabledRulesets")?.let { enabled ->
            return enabled.toList().map { it as String }
        }
        return manifest.json.optJSONObject("declarative_net_request")
            ?.optObjectList("rule_resources")
            ?.filter { it.optBoolean("enabled") }
            ?.map { it.getString("id") }
            .orEmpty()
    }

    fun compileExtensionRules(extensions: List<InstalledExtension>) {
        val compiledInputs =
            linkedMapOf<String, JSONArray>()
        extensions.filter { it.enabled }.forEach { extension ->
            val items = mutableListOf<JSONObject>()
            // Ids restart at 1 for each extension, covering static, then dynamic, then session
            // rules, and overwrite each rule's own id.
            var nextId = 1
            extension.manifest.json.optJSONObject("declarative_net_request")
                ?.optObjectList("rule_resources")
                ?.filter { getEnabledRulesetIds(extension).contains(it.getString("id")) }
                ?.forEach { ruleset ->
                    val file = safeResolve(extension.root, ruleset.getString("path").trim('/'))
                    // Rules are copied via a toString round trip so renumbering leaves stored
                    // arrays untouched; missing files are skipped and modifyHeaders rules are
                    // dropped from static rulesets only.
                    if (file.isFile) JSONArray(file.readText()).toList().map { JSONObject((it as JSONObject).toString()).put("id", nextId++) }
                        .filter { it.getJSONObject("action").getString("type") != "modifyHeaders" }
                        .let(items::addAll)
                }
            arrayOf("dynamicRules", "sessionRules").forEach { key ->
                val rules = if (key == "sessionRules") sessionRules[extension.manifest.extensionId] else storage.jsonFor(extension.manifest.extensionId).optJSONArray(key)
                rules?.toList()?.forEach { rule ->
                    items += JSONObject((rule as JSONObject).toString()).put("id", nextId++)
                }
            }
            // Extensions with no rules add no entry, so they do not affect the hash.
            if (items.isNotEmpty()) compiledInputs[extension.manifest.extensionId] = JSONArray(items)
        }
        if (compiledInputs.isEmpty()) {
            compiledRuleset = null
            return
        }
        // linkedMapOf keeps insertion order, so the same extensions and rules give the same
        // digest; any change gives a new file name.
        val digest = MessageDigest.getInstance("SHA-256")
        compiledInputs.forEach { (id, rules) ->
            digest.update(id.toByteArray())
            digest.update(rules.toString().toByteArray())
        }
        val key = digest.digest().joinToString("") { "%02x".format(it) }
        val fileName = "compiled-$key.bin"
        require(Pattern.compile("[a-zA-Z0-9.-]+").matcher(fileName).matches())
        val cacheFile = File(storage.directory, fileName)
        // A cached file that fails to load is rebuilt and overwritten.
        compiledRuleset = cacheFile.takeIf(File::isFile)
            ?.let { runCatching { loadRuleIndex(it) }.getOrNull() }
            ?: buildRuleIndex(compiledInputs).also { it.save(cacheFile) }
        // Removes every other compiled- file in the directory, leaving only the current cache.
        cacheFile.parentFile?.listFiles()
            ?.filter { it.name.startsWith("compiled-") && it != cacheFile }
            ?.forEach(File::delete)
    }
}
