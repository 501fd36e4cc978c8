/*
 * Holds one file's Uri, name and size as an immutable value. equals and hashCode both use all
 * three fields, so two instances with the same Uri, name and size are equal and hash alike.
 */
package app.folder;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {

    public final Uri uri;
    public final String name;
    public final long size;

    /**
     * A null uri or name throws at construction. size has no range check, so zero or negative
     * values are kept as given.
     */
    public FileInfo(Uri uri, String name, long size) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileInfo)) {
            return false;
        }
        FileInfo other = (FileInfo) obj;

        if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.size == other.size;
    }

    @Override
    public final int hashCode() {
        int result = this.uri.hashCode();
        // Combines the fields as (uri.hashCode() * 31 + name.hashCode()) * 31 +
        // Long.hashCode(size), with int overflow wrapping.
        return Long.hashCode(this.size) + ((this.name.hashCode() + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "FileInfo(uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ")";
    }
}
