/*
 * Validates and unpacks a zipped browser extension into an empty directory, checks its manifest
 * and every file it references, and builds or reloads an index of declarative network request
 * rules. unzipExtension checks the raw central directory before ZipInputStream writes anything. It
 * and loadExtension both route every path through safeResolve. buildRuleIndex turns per-extension
 * JSON rule arrays into DnrRule objects with compiled regexes. loadRuleIndex rebuilds a
 * DnrRuleIndex from a binary file, using boundedInt and utf8 to bound every length it reads.
 */
package app.extension3

import app.compat.bridge.RegexFlags
import app.json.optObjectList
import app.json.optStringList
import app.json.toList
import org.json.JSONArray
import org.json.JSONObject
import java.io.DataInputStream
import java.io.File
import java.net.URI
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.regex.Pattern
import java.util.zip.ZipInputStream
import kotlin.text.RegexOption.IGNORE_CASE

/**
 * Ranks action names: "block" is 3, "redirect" and "upgradeScheme" are 2, and any other name,
 * including unknown ones, is 1.
 */
fun parseActionType(`action`: String): Int {
	return when (`action`) {
		"block" -> 3
		"redirect","upgradeScheme" -> 2
		else -> 1
	}
}

fun safeHttpUrl(value: String): String? {
	val valid = runCatching {
		val uri = URI(value)
		uri.scheme in listOf("http","https") && uri.rawUserInfo == null
	}.getOrDefault(false)
	return if (valid) value else null
}

fun sameOrigin(uri: URI,other: URI): Boolean {
	if (uri.host == null || other.host == null) {
		return false
	}
	if (!uri.scheme.equals(other.scheme,true) || !uri.host.equals(other.host,true)) {
		return false
	}
	val port1 = if (uri.port != -1) uri.port else if (uri.scheme.equals("https",true)) 443 else 80
	val port2 = if (other.port != -1) other.port else if (other.scheme.equals("https",true)) 443 else 80
	return port1 == port2
}

fun topDomain(host: String): String {
	val parts = host.split(*charArrayOf())
	// Keeps the last two pieces joined with dots, or the last three when that two-piece candidate
	// is in the listed set.
	val candidate = parts.takeLast(2).joinToString(".")
	return when (candidate) {
		in listOf("","","","","","","","") -> parts.takeLast(3).joinToString(".")
		else -> candidate
	}
}

/**
 * Any bad rule aborts the whole build with IllegalArgumentException from require.
 */
fun buildRuleIndex(rulesByExt: Map<String,JSONArray>): DnrRuleIndex {
	val parsed = ArrayList<DnrRule>()
	for ((extId,arr) in rulesByExt) {
		// The ID set is per extension, so two extensions may reuse an ID; ids.add returns false on
		// a duplicate, so one check covers both non-positive and repeated IDs.
		val ids = HashSet<Int>()
		for (item in arr.toList()) {
			val json = item as JSONObject
			val ruleId = json.getInt("")
			require(ruleId > 0 && ids.add(ruleId)) { "规则 ID 无效/重复" }
			val priority = json.optInt("priority",1)
			require(priority >= 1)
			val action = json.getJSONObject("action")
			val type = action.getString("type")
			require(type in listOf("allow","allowAllRequests","block","upgradeScheme","redirect")) { "" + type }
			val cond = json.getJSONObject("condition")
			// With neither filter present, regex stays null and keyword stays empty.
			require(!(cond.has("urlFilter") && cond.has("regexFilter")))
			if (type == "allowAllRequests") {
				// allowAllRequests needs a non-empty resourceTypes list holding only frame types.
				require(!cond.optStringList("resourceTypes").isEmpty() &&
					cond.optStringList("resourceTypes").all { it == "main_frame" || it == "sub_frame" })
			}
			val caseSensitive = cond.optBoolean("isUrlFilterCaseSensitive",false)
			val absRegexUnsafe = Pattern.compile("")
			var regex: Regex? = null
			var keyword = ""
			if (cond.has("regexFilter")) {
				val pat = cond.getString("regexFilter")
				require(pat.length <= 2000 && !absRegexUnsafe.matcher(pat).find()) { "正则不在 RE2 支持范围" }
				// Compiling once turns a syntax error into the same IllegalArgumentException,
				// before the real compile applies the case option.
				runCatching { Regex(pat) }.getOrNull() ?: throw IllegalArgumentException("正则不在 RE2 支持范围")
				regex = if (caseSensitive) Regex(pat) else Regex(pat,IGNORE_CASE)
			} else if (cond.has("urlFilter")) {
				val filter = cond.getString("urlFilter")
				require(filter.isNotEmpty())
				// The longest literal piece of the filter serves as the lookup keyword
				val longest = filter.split(*charArrayOf()).maxByOrNull { it.length }?.lowercase().orEmpty()
				keyword = longest
				val anchorDomain = filter.startsWith("||")
				// "||" is tested first, so a single-bar left anchor excludes it. Example: "|abc|"
				// is left- and right-anchored with body "abc", giving "^" plus the quoted
				// characters plus "$".
				val anchorLeft = filter.startsWith("|") && !anchorDomain
				val anchorRight = filter.endsWith("|")
				var body = filter.removePrefix(if (anchorDomain) "||" else if (anchorLeft) "|" else "")
				if (anchorRight) {
					// Guards the filter "|": it is both left- and right-anchored, and removing the
					// prefix leaves an empty body.
					body = body.take(if (body.isEmpty()) 0 else body.length - 1)
				}
				val sb = buildString {
					if (anchorDomain) {
						append("")
					} else if (anchorLeft) {
						append('^')
					}
					// '*' becomes ".*"; other characters are quoted one by one so regex
					// metacharacters in the filter match literally.
					for (ch in body) {
						append(
							when (ch) {
								'*' -> ".*"
								'^' -> ""
								else -> java.util.regex.Pattern.quote(ch.toString())
							}
						)
					}
					if (anchorRight) {
						append('$')
					}
				}
				regex = if (caseSensitive) Regex(sb) else Regex(sb,IGNORE_CASE)
			}
			parsed += DnrRule(
				extId,
				ruleId,
				priority,
				type,
				cond,
				action,
				regex,
				keyword,
				cond.optStringList("requestDomains")
			)
		}
	}
	return DnrRuleIndex(parsed,true)
}

/**
 * Refuses a non-empty target, checks the archive from its raw bytes, then streams it out; any
 * exception deletes the directory.
 */
fun unzipExtension(zip: ByteArray,dir: File) {
	if (dir.exists() && !dir.listFiles().isNullOrEmpty()) {
		throw IllegalArgumentException("只能解包到空目录")
	}
	val buf = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN)
	// Locate the end-of-central-directory record, whose comment must end exactly at the end of the data
	var eocdOffset = -1
	// The end record is 22 bytes plus at most 65535 comment bytes, so the backward scan covers at
	// most 65557 bytes.
	val eocdStart = maxOf(0,zip.size - 65557)
	var offset = zip.size - 22
	while (offset >= eocdStart) {
		if (buf.getInt(offset) == 0x06054b50) {
			val commentLen = buf.getShort(offset + 20).toInt() and 0xffff
			// Requiring the comment to end exactly at the last byte rejects a signature that only
			// appears inside other data.
			if (offset + 22 + commentLen == zip.size) {
				eocdOffset = offset
				break
			}
		}
		offset--
	}
	require(eocdOffset >= 0) { "" }
	// Both disk-number fields must be zero, which rules out multi-disk archives.
	require(buf.getShort(eocdOffset + 4).toInt() == 0 && buf.getShort(eocdOffset + 6).toInt() == 0) { "" }
	val count = buf.getShort(eocdOffset + 10).toInt() and 0xffff
	require(count <= 20000 && count == (buf.getShort(eocdOffset + 8).toInt() and 0xffff))
	val centralSize = buf.getInt(eocdOffset + 12)
	val centralOffset = buf.getInt(eocdOffset + 16)
	// The central directory must end right where the end record starts; Long arithmetic keeps the
	// sum from overflowing.
	require(centralSize >= 0 && centralOffset >= 0 && centralOffset.toLong() + centralSize.toLong() == eocdOffset.toLong()) { "" }
	// Validate every central directory entry before anything is written to disk
	val allowed = LinkedHashSet<String>()
	var cursor = centralOffset
	repeat(count) {
		require(cursor + 46 <= eocdOffset && buf.getInt(cursor) == 0x02014b50)
		val flag = buf.getShort(cursor + 8).toInt() and 0xffff
		// Bit 0 of the general-purpose flag marks an encrypted entry, which is refused.
		require((flag and 1) == 0) { "" }
		val externalAttrs = buf.getInt(cursor + 38)
		// The upper 16 bits hold a Unix mode. File-type 0 (no Unix data), 0x8000 (regular file)
		// and 0x4000 (directory) pass; symlinks and other types fail.
		val mode = (externalAttrs ushr 16) and 0xf000
		require(mode == 0 || mode == 0x8000 || mode == 0x4000) { "不接受符号链接/特殊文件" }
		val nameLen = buf.getShort(cursor + 28).toInt() and 0xffff
		val extraLen = buf.getShort(cursor + 30).toInt() and 0xffff
		val commentLen = buf.getShort(cursor + 32).toInt() and 0xffff
		require(cursor + 46 + nameLen + extraLen + commentLen <= eocdOffset)
		val name = String(zip.copyOfRange(cursor + 46,cursor + 46 + nameLen),Charsets.UTF_8)
		// Only the check matters here, so the resolved file is discarded.
		safeResolve(dir,name)
		require(allowed.add(name)) { "" }
		cursor += 46 + nameLen + extraLen + commentLen
	}
	// The entries must fill the central directory exactly.
	require(cursor == eocdOffset)
	dir.mkdirs()
	var unpacked = 0
	var total = 0L
	try {
		ZipInputStream(zip.inputStream()).use {
			while (true) {
				val entry = it.nextEntry ?: break
				unpacked++
				require(unpacked <= 20000 && allowed.remove(entry.name))
				val target = safeResolve(dir,entry.name)
				if (entry.isDirectory) {
					target.mkdirs()
				} else {
					// parentFile is non-null because safeResolve only returns files strictly under
					// the root.
					target.parentFile!!.mkdirs()
					target.outputStream().use { out ->
						val buffer = ByteArray(16384)
						while (true) {
							val read = it.read(buffer)
							if (read < 0) {
								break
							}
							total += read
							// Caps the decompressed bytes of all entries together at 200 MiB,
							// counted as they are written.
							if (total > 200L*1024*1024) {
								throw IllegalArgumentException("")
							}
							out.write(buffer,0,read)
						}
					}
				}
				it.closeEntry()
			}
		}
		require(allowed.isEmpty() && unpacked == count && File(dir,"manifest.json").isFile) { "ZIP 目录与正文不一致/缺少 manifest" }
	} catch (e: Exception) {
		// Removes the directory whether this call created it or it was passed in empty.
		dir.deleteRecursively()
		throw e
	}
}

/**
 * Fails unless the manifest has version 2 or 3, a version string and name that pass their checks,
 * and every referenced script, page and rule file exists under dir.
 */
fun loadExtension(dir: File,id: String): ExtensionManifest {
	require(Pattern.compile("").matcher(id).matches())
	val json = JSONObject(dir.resolve("manifest.json").readText())
	val version = json.optInt("manifest_version")
	require(version in 2..3) { "仅支持 manifest v2/v3" }
	require(Pattern.compile("").matcher(json.getString("version")).matches()) { "无效的扩展版本" }
	val name = json.getString("name")
	require(name.isNotBlank())
	for (script in json.optObjectList("content_scripts")) {
		validateContentScript(script,dir)
	}
	json.optJSONObject("background")?.let { bg ->
		for (script in bg.optStringList("scripts")) {
			requireExtensionFile(dir,script)
		}
		if (bg.has("service_worker")) {
			requireExtensionFile(dir,bg.getString("service_worker"))
		}
		if (bg.has("page")) {
			requireExtensionFile(dir,bg.getString("page"))
		}
	}
	for (action in listOf("action","browser_action","page_action")) {
		json.optJSONObject(action)?.optString("default_popup")?.takeIf(String::isNotBlank)?.let {
			requireExtensionFile(dir,it)
		}
	}
	json.optString("options_page").takeIf(String::isNotBlank)?.let {
		requireExtensionFile(dir,it)
	}
	json.optJSONObject("options_ui")?.optString("page")?.takeIf(String::isNotBlank)?.let {
		requireExtensionFile(dir,it)
	}
	json.optJSONObject("declarative_net_request")?.let { dnr ->
		for (resource in dnr.optObjectList("rule_resources")) {
			requireExtensionFile(dir,resource.getString("path"))
		}
	}
	val defaultLocale = json.optString("default_locale")
	val localeMessages = JSONObject()
	// Later locales override keys of earlier ones
	for (locale in listOf(defaultLocale,"".substringBefore('_'),"").distinct()) {
		if (!Pattern.compile("",RegexFlags.patternFlags(2)).matcher(locale).matches()) {
			continue
		}
		val file = File(dir,"_locales/$locale/messages.json")
		if (file.isFile) {
			val messages = JSONObject(file.readText())
			for (key in messages.keys()) {
				// Keys are lowercased so message lookup ignores case.
				localeMessages.put(key.lowercase(),messages.get(key))
			}
		}
	}
	// This first manifest exists only so the replacement lambda can read messages.
	var manifest = ExtensionManifest(id,json,localeMessages)
	manifest = ExtensionManifest(
		id,
		JSONObject(
			Regex("").replace(json.toString()) {
				val key = it.groupValues[1].lowercase()
				// JSON-quoting with the outer quotes stripped escapes the message for the JSON
				// string literal it lands in; unknown keys are left as they are.
				manifest.messages.optJSONObject(key)?.optString("message")?.let { message -> JSONObject.quote(message).removeSurrounding("\"") } ?: it.value
			}
		),
		localeMessages
	)
	return manifest
}

fun requireExtensionFile(root: File,path: String) {
	// Leading slashes are trimmed, so "/popup.html" resolves under root.
	require(path.isNotBlank() && safeResolve(root,path.trimStart('/')).isFile) { "扩展引用了不存在的文件：$path" }
}

fun safeResolve(root: File,path: String): File {
	require(
		path.isNotEmpty() && path.length <= 1024 && !path.startsWith('/') &&
			'\\' !in path && ':' !in path && '\u0000' !in path
	)
	// Any "." or ".." segment is refused.
	path.split(*charArrayOf()).none { it == ".." || it == "." }.let {
		require(it) { "不安全的扩展路径" }
	}
	require(!path.startsWith("")) { "扩展使用了保留路径" }
	val file = File(root,path).canonicalFile
	// The canonical path must start with root plus a separator. This refuses the root itself,
	// escapes through symlinks, and siblings that only share a prefix, such as "/a/ext2" for root
	// "/a/ext".
	require(file.path.startsWith(root.canonicalPath + File.separator)) { "" }
	return file
}

fun loadRuleIndex(file: File): DnrRuleIndex {
	DataInputStream(file.inputStream().buffered()).use { stream ->
		require(file.length() <= 200L*1024*1024 && stream.readInt() == 0x4b4a4431)
		// Layout: rules, trie nodes, domain index, short-keyword rule indices
		val ruleCount = boundedInt(stream,500000)
		val rules = ArrayList<DnrRule>(ruleCount)
		repeat(ruleCount) {
			val extId = utf8(stream)
			require(Pattern.compile("").matcher(extId).matches())
			val ruleId = stream.readInt()
			val priority = stream.readInt()
			val type = utf8(stream)
			val condition = JSONObject(utf8(stream))
			val action = JSONObject(utf8(stream))
			// An empty pattern string stands for a rule without a regex.
			val pattern = utf8(stream).ifEmpty { null }
			val ignoreCase = stream.readBoolean()
			val keyword = utf8(stream)
			rules += DnrRule(
				extId,
				ruleId,
				priority,
				type,
				condition,
				action,
				pattern?.let {
					if (ignoreCase) {
						Regex(it,IGNORE_CASE)
					} else {
						Regex(it)
					}
				},
				keyword,
				condition.optStringList("requestDomains")
			)
		}
		val index = DnrRuleIndex(rules,false)
		@Suppress("UNCHECKED_CAST")
		val trie = index.trie as ArrayList<TrieNode>
		trie.clear()
		repeat(boundedInt(stream,3000000)) {
			val node = TrieNode()
			node.fail = stream.readInt()
			repeat(boundedInt(stream,0x10000)) {
				node.next[stream.readChar()] = stream.readInt()
			}
			repeat(boundedInt(stream,rules.size)) {
				node.outputs += stream.readInt().also { index -> require(index in rules.indices) }
			}
			trie += node
		}
		require(trie.isNotEmpty())
		// Links can point forward, so they are checked only after all nodes are read.
		trie.forEach { node ->
			require(node.fail in trie.indices)
			node.next.values.forEach { next ->
				require(next in trie.indices)
			}
		}
		repeat(boundedInt(stream,500000)) {
			val key = utf8(stream)
			index.domainIndex[key] = mutableListOf<Int>().apply {
				repeat(boundedInt(stream,rules.size)) {
					this += stream.readInt().also { index -> require(index in rules.indices) }
				}
			}
		}
		repeat(boundedInt(stream,rules.size)) {
			index.shortKeywordRuleIds += stream.readInt().also { ruleIndex -> require(ruleIndex in rules.indices) }
		}
		// Trailing bytes after the last table are rejected.
		require(stream.read() == -1)
		return index
	}
}

/**
 * Reads one big-endian int and rejects negatives and values above max.
 */
fun boundedInt(stream: DataInputStream,max: Int): Int {
	val value = stream.readInt()
	require(value in 0..max)
	return value
}

fun utf8(stream: DataInputStream): String {
	// Takes an int length prefix of up to 32 MiB; readFully throws EOFException if the data is
	// shorter.
	val bytes = ByteArray(boundedInt(stream,32 * 1024 * 1024))
	stream.readFully(bytes)
	return String(bytes,Charsets.UTF_8)
}

fun validateContentScript(script: JSONObject,root: File) {
	require(script.optStringList("matches").isNotEmpty()) { "内容脚本必须声明 matches" }
	for (list in listOf(script.optStringList("matches"),script.optStringList("exclude_matches"),script.optStringList("excludeMatches"))) {
		list.forEach { match ->
			require(match == "<all_urls>" || Pattern.compile("^(\\*|https?|file|ftp)://[^/]*(/.*)$").matcher(match).matches()) {
				"内容脚本匹配模式无效"
			}
		}
	}
	// The snake_case key wins over the camelCase one, with "document_idle" as the default.
	require(script.optString("run_at",script.optString("runAt","document_idle")) in listOf("document_start","document_end","document_idle"))
	require(script.optString("world","ISOLATED") in listOf("ISOLATED","MAIN","USER_SCRIPT"))
	(script.optStringList("") + script.optStringList("css")).forEach { path ->
		val file = safeResolve(root,path.trimStart('/'))
		// Each listed file must exist under root and be at most 20 MiB.
		require(file.isFile && file.length() <= 20 * 1024 * 1024) { "内容脚本文件无效：$path" }
	}
}
