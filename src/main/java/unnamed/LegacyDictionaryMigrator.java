/*
 * Runs as the migrate step of MigrationRetryGate, which receives the gate, the logger and a
 * nanoTime clock. For each name that is a regular file in the supplied directory, it copies the
 * file into legacyDir unless a file of that name is already there, then deletes the supplied copy.
 * It first compares both directories by canonical path and clears leftover temp files from
 * legacyDir. A read or delete failure is recorded and returned as a FailureOutcome after the loop.
 * A write failure throws MigrationException at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies dictionary files from legacy storage into device-protected storage.
 * A file that cannot be read yet is skipped and reported as a failure so the
 * migration can be retried; a legacy file is deleted once its copy exists.
 */
public final class LegacyDictionaryMigrator extends MigrationRetryGate {
    public final Callback0 storageSupplier;
    public final File legacyDir;
    public final List dictionaryNames;

    private final ErrorLogger logger;

    public LegacyDictionaryMigrator(Callback0 storageSupplier, File legacyDir, List dictionaryNames, Callback0 gate, ErrorLogger logger) {
        super(gate, logger, () -> System.nanoTime());
        this.logger = logger;
        this.storageSupplier = storageSupplier;
        this.legacyDir = legacyDir;
        this.dictionaryNames = dictionaryNames;
    }

    @Override
    public Object migrate(Continuation continuation) {
        // The supplier is called once per migrate call.
        File dpDir = (File) storageSupplier.invoke();
        File legacy = legacyDir;
        File normalizedDp;
        try {
            // A canonical path resolves links and ".." parts, so two spellings of one directory
            // compare equal. If it cannot be resolved, the absolute path is used instead.
            normalizedDp = dpDir.getCanonicalFile();
        } catch (IOException e) {
            normalizedDp = dpDir.getAbsoluteFile();
        }
        File normalizedLegacy;
        try {
            normalizedLegacy = legacy.getCanonicalFile();
        } catch (IOException e) {
            normalizedLegacy = legacy.getAbsoluteFile();
        }
        // The run also ends as AlreadyMigrated when the supplied path is not a directory.
        if (Intrinsics.areEqual(normalizedDp, normalizedLegacy) || !dpDir.isDirectory()) {
            // Both locations are the same directory, or there is no directory to migrate from.
            return MigrationResult.Failure.AlreadyMigrated.INSTANCE;
        }
        // listFiles gives null when legacyDir cannot be listed, and then the cleanup is skipped.
        File[] legacyFiles = legacyDir.listFiles();
        // Delete leftover "<name>.migration-*.tmp" files
        if (legacyFiles != null) {
            for (File residue : legacyFiles) {
                for (String name : (List<String>) dictionaryNames) {
                    // For name "words.dict", a file named "words.dict.migration-42.tmp" matches
                    // but "words.dict.tmp" does not. The break moves on to the next file after the
                    // first matching name.
                    if (residue.getName().startsWith(name.concat(".migration-")) && residue.getName().endsWith(".tmp")) {
                        residue.delete();
                        break;
                    }
                }
            }
        }
        int migrated = 0;
        int processed = 0;
        IOException failure = null;
        for (String name : (List<String>) dictionaryNames) {
            File destination = new File(dpDir, name);
            // Names with no regular file in the supplied directory are not counted as processed.
            if (!destination.isFile()) continue;
            processed++;
            File source = new File(legacyDir, name);
            // An existing file in legacyDir is never overwritten, but the supplied copy is still
            // deleted below. With two names where one is already in legacyDir, processed is 2 and
            // migrated is 1.
            if (!source.exists()) {
                byte[] contents;
                try {
                    contents = Files.readAllBytes(destination.toPath());
                } catch (IOException e) {
                    failure = e;
                    logger.warn("Legacy dictionary " + name + " could not be read yet; will retry", e);
                    // After a read failure the delete step is skipped, so the supplied file stays
                    // in place for a later run.
                    continue;
                }
                try {
                    if (false) {
                        // lets the IOException catch below compile
                        throw (IOException) null;
                    }
                    SharedHelpers.writeAtomically(source, contents, "migration", () -> Unit.INSTANCE);
                    migrated++;
                } catch (IOException e) {
                    // A write failure aborts the whole run, and files handled earlier in the loop
                    // stay moved.
                    throw new MigrationException("Could not write dictionary " + name + " to device-protected storage", e);
                }
            }
            // A failed delete counts only if the file still exists afterwards.
            if (!destination.delete() && destination.exists()) {
                logger.warn("Could not delete legacy dictionary " + destination.getPath() + "; will retry", null);
                failure = new IOException("Cannot delete " + destination.getPath());
            }
        }
        // Any recorded failure outranks the counts, even when other files moved. Only the last
        // failure is kept.
        if (failure != null) return new FailureOutcome(failure);
        // Zero processed names means nothing was found to move.
        if (processed == 0) return MigrationResult.Failure.AlreadyMigrated.INSTANCE;
        logger.info("Migrated " + migrated + " dictionary file(s) from legacy storage (" + processed + " processed)");
        return new MigrationSuccess(migrated);
    }
}
