/*
 * Keeps installed extensions under a root directory and turns CRX3 or plain ZIP bytes into
 * verified, staged installs; the same class also works as a tagged holder whose `kind` decides
 * what `payload` holds, such as a root File, a z_2 map of keys to scopes, an Image.Plane or quirk
 * objects. prepareCrxInstall checks a package, unzips it into a `.staging-` directory and returns
 * a PendingInstall. installPending moves that directory to `<id>/<version>`, writes installed.json
 * and prunes other versions, and discardPending deletes a staging directory that is not wanted.
 * The `all` getter rebuilds the installed list from disk on every call, and it, saveInstalledInfo
 * and installPending synchronize on the instance.
 */
package extension

import B.L_2
import B.u0_2
import B.v0_2
import E.c_2
import T.D_2
import T.z_2
import a.parseFields
import android.media.Image
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Arrays
import java.util.Base64
import java.util.UUID
import java.util.concurrent.locks.ReadWriteLock
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.regex.StringUtils
import s0.K0_2
import s0.P_2
import app.extension3.CompatibilityChecker
import app.extension3.CompatibilityLevel
import app.extension3.loadExtension
import app.extension3.unzipExtension
import app.extension3.InstalledExtension
import app.extension3.PendingInstall
import app.extension3.VerifiedPackage
import z.F_2
import z.N_2

class ExtensionStore : v0_2, c_2<Any?> {
    /**
     * Selects the meaning of payload: 2 is a root directory, 4 to 6 hold quirk lookups, 10 and 11
     * pick the close branch in q, and other values run payload in s.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind, and every accessor casts it, so reading it through a member meant
     * for another kind throws ClassCastException.
     */
    @JvmField
    var payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The flag argument is not stored; payload starts as null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.payload = null
    }

    /**
     * Creates the root directory at once, so later listFiles and staging calls have a parent to
     * work in.
     */
    constructor(root: File) {
        kind = 2
        payload = root
        root.mkdirs()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kinds 4 and 5 hold the quirk object returned by the lookup, which is null when that
            // quirk is absent; every other kind gets a fresh z_2 map, as used by add, remove and
            // removeScope.
            4 -> payload = v.a_2.a.c(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            5 -> payload = v.a_2.a.c(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            else -> payload = z_2()
        }
    }

    constructor(quirks: u0_2, kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 6 keeps the quirk itself, while every other kind keeps only its `a` field, or
            // null when the quirk is missing.
            6 -> payload = quirks.c(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.c(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                payload = quirk?.a
            }
        }
    }

    /**
     * Valid only for the File-rooted constructor; other kinds fail the cast.
     */
    private val root: File
        get() = payload as File

    @get:Synchronized
    val all: List<InstalledExtension>
        get() {
            // listFiles returns null when the root is missing or unreadable, which is treated as
            // no installs.
            val dirs = root.listFiles()
            if (dirs == null) {
                return listOf()
            }
            // Only directories named by exactly 32 letters a to p count, matching the IDs built in
            // prepareCrxInstall, so `.staging-` directories are skipped.
            val ids = dirs.filter { dir -> ID.matcher(dir.name).matches() }
            val result = ArrayList<InstalledExtension>()
            for (dir in ids) {
                // Any failure for one directory, such as a missing installed.json, a missing
                // required key or a bad manifest, drops just that extension from the result.
                runCatching {
                    val info = JSONObject(File(dir, "installed.json").readText())
                    val version = info.getString("version")
                    require(Pattern.compile("[0-9]+(?:\\.[0-9]+){0,3}").matcher(version).matches())
                    val manifest = loadExtension(File(dir, version), dir.name)
                    // Keys read with getString and getBoolean are required, while the opt calls
                    // fall back to false, "all" or an empty set.
                    InstalledExtension(
                        manifest,
                        File(dir, version),
                        info.getString("source"),
                        info.getBoolean("enabled"),
                        info.optBoolean("pinned"),
                        info.optString("access", "all"),
                        StringUtils.optStringList(info, "sites").toSet(),
                        StringUtils.optStringList(info, "permissions").toSet(),
                        StringUtils.optStringList(info, "hosts").toSet(),
                        info.optBoolean("needsPermission")
                    )
                }
                    .getOrNull()
                    ?.let { result.add(it) }
            }
            return result
        }

    /**
     * Removes one scope from the value stored under key and reports whether anything was removed;
     * a missing key returns false.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = payload as z_2
        val current = map.e(key) ?: return false
        // When the stored value is a D_2, scope goes to its j, and the key is dropped only when j
        // returned true and g() then returns true.
        if (current is D_2) {
            val removed = current.j(scope)
            if (removed && current.g()) {
                map.g(key)
            }
            return removed
        }
        // A single stored value is compared with equals here, while add and removeScope compare
        // single values by reference.
        if (current == scope) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * Applies the removal logic of remove to every key at once, clearing each slot whose value
     * ends up matching or empty.
     */
    fun removeScope(scope: Any?) {
        val map = payload as z_2
        // Walks the map's control bytes, eight slots per group, visiting every full slot
        val metadata = map.a
        // Each long holds eight control bytes; groups 0 through size - 2 are scanned, and an array
        // with fewer than two words has nothing to visit.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // A byte sets bit 7 of this result only when its high bit is set and its low bit
                // is clear, so the group is skipped only when all eight bytes look like that.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // For a group before the last, i - lastIndex is negative, its inverse is
                    // non-negative and the shift gives 0, so count is 8; for the last group the
                    // inverse of 0 is -1, the shift gives 1, and only 7 bytes are read.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A control byte below 0x80 marks a full slot whose index is group times 8
                        // plus the byte position, for example group 2, byte 3 gives slot 19.
                        if ((slot and 0xFFL) < 0x80L) {
                            val index = (i shl 3) + j
                            val entry = map.c[index]
                            val emptied = if (entry is D_2) {
                                entry.j(scope)
                                entry.g()
                            } else {
                                entry === scope
                            }
                            if (emptied) {
                                map.h(index)
                            }
                        }
                        // Moves the next control byte into the low eight bits.
                        slot = slot shr 8
                    }
                    // Only the last group gives a count other than 8, so the scan ends after it.
                    if (count != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    @Synchronized
    fun saveInstalledInfo(ext: InstalledExtension) {
        val dir = File(root, ext.manifest.extensionId)
        dir.mkdirs()
        val info = JSONObject()
            .put("version", ext.manifest.version)
            .put("source", ext.source)
            .put("enabled", ext.enabled)
            .put("pinned", ext.pinned)
            .put("access", ext.access)
            .put("sites", JSONArray(ext.sites))
            .put("permissions", JSONArray(ext.grantedPermissions))
            .put("hosts", JSONArray(ext.grantedHosts))
            .put("needsPermission", ext.needsPermission)
        // The JSON is written to a temporary file and then moved over installed.json with an
        // atomic move, so `all` sees either the old file or the complete new one.
        val target = File(dir, "installed.json")
        val tmp = File(dir, "installed.tmp")
        tmp.writeText(info.toString())
        Files.move(
            tmp.toPath(),
            target.toPath(),
            StandardCopyOption.REPLACE_EXISTING,
            StandardCopyOption.ATOMIC_MOVE
        )
    }

    /**
     * Valid only when payload holds an L_2.
     */
    override fun o(): L_2 {
        return payload as L_2
    }

    /**
     * Kinds 10 and 11 close their payload, and every other kind does nothing.
     */
    override fun q(t: Throwable) {
        when (kind) {
            10 -> (payload as N_2).close()
            11 -> (payload as F_2).close()
            else -> return
        }
    }

    /**
     * Kinds 10 and 11 ignore the result, and every other kind runs its payload as a J.h_2.
     */
    override fun s(result: Any?) {
        when (kind) {
            10, 11 -> return
            else -> (payload as J.h_2).run()
        }
    }

    /**
     * Adds scope under key: a new key stores scope directly, a second distinct scope turns the
     * entry into a D_2 holding both, and an existing D_2 just receives scope.
     */
    fun add(key: Any?, scope: Any?) {
        val map = payload as z_2
        // A negative index means the key is absent, and its bitwise inverse is the slot to fill,
        // for example -4 inverts to 3.
        val index = map.d(key)
        val isNew = index < 0
        val current = if (isNew) null else map.c[index]
        var newValue = scope
        if (current != null) {
            newValue = if (current is D_2) {
                current.a(scope)
                current
            } else if (current !== scope) {
                val set = D_2()
                set.a(current)
                set.a(scope)
                set
            } else {
                current
            }
        }
        if (isNew) {
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = newValue
            return
        }
        map.c[index] = newValue
    }

    /**
     * Valid only when payload is an Image.Plane, as for pixelStride2 and rowStride2.
     */
    val buffer2: ByteBuffer
        get() = (payload as Image.Plane).buffer

    /**
     * Returns an already completed K0_2 when instance.b() is 1; otherwise it returns a pending
     * state that the g_2 callback is tied to.
     */
    fun fontLoadState(): K0_2 {
        val instance = Y1.i_2.a()
        if (instance.b() == 1) {
            return u1.k_2(true)
        }
        val state = s0.d_2.K(false, P_2.P)
        val callback = u1.g_2(state, this)
        (instance.a as ReadWriteLock).writeLock().lock()
        try {
            if (instance.c != 1 && instance.c != 2) {
                instance.b.add(callback)
            } else {
                // When c is 1 or 2, the callback is posted at once through handler d with that
                // value instead of being queued.
                val handler = instance.d
                val loadState = instance.c
                val callbacks = Arrays.asList(callback)
                handler.post(Y1.g_2(callbacks, loadState, null))
            }
        } finally {
            (instance.a as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    val pixelStride2: Int
        get() = (payload as Image.Plane).pixelStride

    val rowStride2: Int
        get() = (payload as Image.Plane).rowStride

    companion object {
        /**
         * 32 letters from a to p, the alphabet produced by mapping each nibble of 16 bytes to a
         * letter.
         */
        private val ID: Pattern = Pattern.compile("[a-p]{32}")

        @JvmStatic
        @Throws(
            IOException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            SignatureException::class,
            InvalidKeySpecException::class,
            JSONException::class
        )
        fun prepareCrxInstall(
            store: ExtensionStore,
            bytes: ByteArray,
            expectedId: String?,
            flags: Int
        ): PendingInstall {
            // Bit 2 drops the expected ID, bit 4 marks a store download
            val sourceHint = expectedId.takeIf { (flags and 2) == 0 }
            val source = if ((flags and 4) != 0) "store" else "file"
            val download: VerifiedPackage
            if (Arrays.equals(
                    bytes.take(4).toByteArray(),
                    "Cr24".toByteArray(Charsets.UTF_8)
                )
            ) {
                val browserProvided = source == "store"
                // At least 12 bytes are needed for the magic, version and header size, and the
                // upper limit is 200 MiB.
                require(bytes.size in 12..200 * 1024 * 1024) { "CRX 大小无效" }
                require(
                    bytes.copyOfRange(0, 4)
                        .contentEquals("Cr24".toByteArray(Charsets.UTF_8))
                ) { "不是 CRX 文件" }
                val buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
                // The integers at offsets 4 and 8 are read as little-endian; the version must be
                // 3.
                require(buf.getInt(4) == 3) { "只接受 CRX3" }
                val headerSize = buf.getInt(8)
                // The header must fit in the file after the 12-byte preamble, so the ZIP body
                // starting at 12 + headerSize is never out of range.
                require(headerSize in 1..1024 * 1024 && headerSize <= bytes.size - 12) { "CRX 头无效" }

                // Reject headers that contain ZIP end-of-central-directory signatures
                val signedHeaderDataRaw = bytes.copyOfRange(12, 12 + headerSize)
                val zipMagics = listOf(
                    byteArrayOf(0x50.toByte(), 0x4B.toByte(), 0x05.toByte(), 0x06.toByte()),
                    byteArrayOf(0x50.toByte(), 0x4B.toByte(), 0x06.toByte(), 0x06.toByte()),
                    byteArrayOf(0x50.toByte(), 0x4B.toByte(), 0x06.toByte(), 0x07.toByte())
                )
                for (magic in zipMagics) {
                    // An empty header is impossible here, since headerSize is at least 1, and a
                    // header shorter than 4 bytes makes this range empty.
                    for (i in 0..signedHeaderDataRaw.size - 4) {
                        if (signedHeaderDataRaw[i] == magic[0] &&
                            signedHeaderDataRaw[i + 1] == magic[1] &&
                            signedHeaderDataRaw[i + 2] == magic[2] &&
                            signedHeaderDataRaw[i + 3] == magic[3]
                        ) {
                            throw IllegalArgumentException("CRX 头含 ZIP 结束记录")
                        }
                    }
                }

                val headerFields = parseFields(signedHeaderDataRaw)
                // singleOrNull returns null when tag 10000 is missing or appears more than once,
                // and both cases raise the same error.
                val signedHeader =
                    headerFields.singleOrNull { (decodeTag) -> decodeTag == 10000 }
                val dataBlob = signedHeader?.second
                    ?: error("缺少 signed_header_data")
                val innerFields = parseFields(dataBlob)
                val idEvent =
                    innerFields.singleOrNull { (decodeTag) -> decodeTag == 1 }?.second
                        ?: error("缺少 crx_id")
                val digest = idEvent
                // Exactly 16 bytes, giving an ID of 32 letters.
                require(digest.size == 16)
                // Each nibble becomes a letter a-p
                val cryptoSig = digest.joinToString("") {
                    val b = it.toInt() and 0xFF
                    "${'a' + (b shr 4)}${'a' + (b and 0x0F)}"
                }
                // A null hint skips the check; otherwise the hint must equal the ID taken from the
                // signed header.
                require(sourceHint == null || sourceHint == cryptoSig) { "扩展 ID 不匹配" }
                // Everything after the header is treated as the ZIP body, which must start with
                // the bytes 0x50 0x4B.
                val zip = bytes.takeLast(bytes.size - (12 + headerSize)).toByteArray()
                require(zip.size >= 4 && zip[0] == 0x50.toByte() && zip[1] == 0x4B.toByte()) { "缺少 ZIP 正文" }
                val toByteArray = "CRX3 SignedData\u0000".toByteArray(Charsets.UTF_8)
                // The signed data is this prefix, the 4-byte little-endian length of dataBlob,
                // dataBlob and then the ZIP; for example, a 20-byte blob gives the length bytes 14
                // 00 00 00.
                val blobSize =
                    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(dataBlob.size)
                        .array()
                var trustedKey: ByteArray? = null
                var requiredKeyTrusted = false
                // A fixed public key in DER form; proofs are compared with it byte for byte.
                val requiredFingerprint = Base64.getDecoder()
                    .decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEtAL5qRyu4QyE+NybF3KYpeAy1dsrWdhJwO++6Gv5+GJSuGo1U2wHizjU/5rdvN35vEgiacwtbKEBYLRR43vRzw==")
                val proofs = headerFields.filter { (decodeTag) ->
                    decodeTag == 2 || decodeTag == 3
                }
                // Tag 2 proofs are RSA and tag 3 proofs are EC; at least one and at most 32 are
                // allowed.
                require(proofs.isNotEmpty() && proofs.size <= 32)
                for ((decodeTag, value) in proofs) {
                    val proof = parseFields(value)
                    val key =
                        proof.singleOrNull { (tag) -> tag == 1 }?.second
                            ?: error("缺少公钥")
                    val sig =
                        proof.singleOrNull { (tag) -> tag == 2 }?.second
                            ?: error("缺少签名")
                    val type = if (decodeTag == 2) "RSA" else "EC"
                    // Every proof must verify, so a single bad signature rejects the whole
                    // package, even when another proof is valid.
                    require(
                        Signature.getInstance(if (type == "RSA") "SHA256withRSA" else "SHA256withECDSA")
                            .apply {
                                initVerify(
                                    KeyFactory.getInstance(type)
                                        .generatePublic(X509EncodedKeySpec(key))
                                )
                                update(toByteArray + blobSize + dataBlob)
                                update(zip)
                            }.verify(sig)
                    ) { "CRX 签名无效" }
                    // An RSA key counts as the developer key only when the first 16 bytes of its
                    // SHA-256, turned into letters, equal the package ID.
                    if (decodeTag == 2) {
                        val keyId = MessageDigest.getInstance("SHA-256")
                            .digest(key).take(16).joinToString("") {
                                val b = it.toInt() and 0xFF
                                "${'a' + (b shr 4)}${'a' + (b and 0x0F)}"
                            }
                        if (keyId == cryptoSig) {
                            trustedKey = key
                        }
                    }
                    if (Arrays.equals(key, requiredFingerprint)) {
                        requiredKeyTrusted = true
                    }
                }
                require(trustedKey != null) {
                    "缺少有效的开发者 RSA 签名"
                }
                // For store downloads, a proof carrying the fixed key above is also required.
                if (browserProvided) {
                    require(requiredKeyTrusted) {
                        "缺少 Chrome 应用商店签名"
                    }
                }
                download = VerifiedPackage(cryptoSig, zip, trustedKey)
            } else {
                // Bytes without the CRX magic are accepted only from a file, and the ID is taken
                // from the SHA-256 of all the bytes, so any change to the file changes its ID.
                require(source == "file") { "商店下载必须是签名 CRX3" }
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                val computedId = digest.take(16).joinToString("") {
                    val b = it.toInt() and 0xFF
                    "${'a' + (b shr 4)}${'a' + (b and 0x0F)}"
                }
                // An empty key array marks a package that had no signature.
                download = VerifiedPackage(computedId, bytes, byteArrayOf())
            }
            // A random name keeps concurrent preparations apart, and the `.staging-` prefix is
            // what discardPending checks.
            val stage = File(store.root, ".staging-${UUID.randomUUID()}")
            try {
                unzipExtension(download.zip, stage)
                val manifest = loadExtension(stage, download.extensionId)
                val totalBytes = bytes.size
                val compatibility = CompatibilityChecker.checkCompatibility(
                    manifest,
                    stage,
                    emptyList()
                )
                return PendingInstall(manifest, stage, source, totalBytes, compatibility)
            } catch (e: Exception) {
                stage.deleteRecursively()
                throw e
            }
        }
    }

    @Synchronized
    fun installPending(pending: PendingInstall, allowPermissionChanges: Boolean): InstalledExtension {
        // Only BLOCKED packages are refused here; other compatibility levels are left for the
        // caller to judge.
        require(pending.compatibility.level != CompatibilityLevel.BLOCKED)
        val manifest = pending.manifest
        val current = all.find { it.manifest.extensionId == manifest.extensionId }
        // True only for an update that asks for a permission or host not already granted; a first
        // install never counts as changed.
        val permissionsChanged =
            current != null && (!current.grantedPermissions.containsAll(manifest.permissions)
                    || !current.grantedHosts.containsAll(manifest.hostPermissions))
        // Previous grants are kept only where the new manifest still lists them as required or
        // optional.
        val grantedOptionalAPIs = current?.grantedPermissions
            ?.filterTo(LinkedHashSet())
            { (manifest.permissions + manifest.optionalPermissions).contains(it) }
            ?: setOf()
        val grantedOptionalHosts = current?.grantedHosts
            ?.filterTo(LinkedHashSet())
            { (manifest.hostPermissions + manifest.optionalHostPermissions).contains(it) }
            ?: setOf()
        val extensionDir = File(root, manifest.extensionId)
        extensionDir.mkdirs()
        val versionDir = File(extensionDir, manifest.version)
        // Installing a version that is already present is refused, so versionDir always holds only
        // this install.
        require(!versionDir.exists()) { "此版本已安装" }
        // The staging directory is renamed, not copied, so the PendingInstall cannot be installed
        // a second time.
        check(pending.root.renameTo(versionDir))
        // For example, with prior grants {tabs} and a manifest that requires {tabs, storage} and
        // no permission change allowed, the result has grants {tabs}, is disabled and needs
        // permission; pinned state, access and sites carry over from the current install.
        val installed = InstalledExtension(
            manifest,
            versionDir,
            pending.source,
            (!permissionsChanged || allowPermissionChanges) && current?.enabled != false,
            current?.pinned ?: false,
            current?.access ?: "all",
            current?.sites ?: setOf<String>(),
            if (permissionsChanged && !allowPermissionChanges) grantedOptionalAPIs else manifest.permissions + grantedOptionalAPIs,
            if (permissionsChanged && !allowPermissionChanges) grantedOptionalHosts else manifest.hostPermissions + grantedOptionalHosts,
            permissionsChanged && !allowPermissionChanges
        )
        try {
            saveInstalledInfo(installed)
        } catch (e: Exception) {
            // A failed write removes the new version directory, so `all` keeps reading the
            // previous installed.json.
            versionDir.deleteRecursively()
            throw e
        }
        // Removes every version directory except the new one and the one the previous
        // installed.json named, keeping one older version.
        root
            .resolve(manifest.extensionId)
            .listFiles()
            ?.filter { dir ->
                dir.isDirectory() && manifest.version != dir.name && current?.manifest?.version != dir.name
            }?.forEach { dir -> dir.deleteRecursively() }
        return installed
    }

    fun discardPending(pending: PendingInstall) {
        // Refuses any directory that is not a `.staging-` child of this root, comparing canonical
        // paths, so a crafted PendingInstall cannot delete other files.
        require(
            pending.root.parentFile?.canonicalFile == this.root.canonicalFile
                    && pending.root.name.startsWith(".staging-")
        )
        pending.root.deleteRecursively()
    }
}
