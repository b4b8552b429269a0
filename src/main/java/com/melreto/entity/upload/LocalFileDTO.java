/*
 * Pairs a local File with a long id, both given to the only constructor and replaceable later
 * through setters.
 */
package com.melreto.entity.upload;

import java.io.File;

public class LocalFileDTO {

    private File file;

    /**
     * A primitive long, so it is never null and must be supplied when the object is built.
     */
    private long localId;

    public LocalFileDTO(File file, long localId) {
        this.file = file;
        this.localId = localId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }


    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }
}
