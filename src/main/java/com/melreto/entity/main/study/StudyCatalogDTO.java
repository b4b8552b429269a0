/*
 * Represents one catalog node in a tree whose children are more StudyCatalogDTO nodes, and plugs
 * into the adapter library's expandable-node model by extending BaseExpandNode. The library
 * reaches the children through getChildNode, which hands back the same children list viewed as
 * BaseNode. Level, read state, readability and progress are plain fields.
 */
package com.melreto.entity.main.study;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class StudyCatalogDTO extends BaseExpandNode {
    private String id;
    private String name;
    private int level;
    /**
     * Null until set, and in that case getChildNode also returns null.
     */
    private List<StudyCatalogDTO> children;
    /**
     * Readable through both getHasRead and isHasRead, which return the same field.
     */
    private boolean hasRead;
    private boolean isReadable;
    private boolean isTrialStudy;
    private int type;
    private int learningProgress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<StudyCatalogDTO> getChildren() {
        return children;
    }

    public void setChildren(List<StudyCatalogDTO> children) {
        this.children = children;
    }

    public boolean getHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public boolean isReadable() {
        return isReadable;
    }

    public void setReadable(boolean isReadable) {
        this.isReadable = isReadable;
    }

    public boolean isTrialStudy() {
        return isTrialStudy;
    }

    public void setTrialStudy(boolean isTrialStudy) {
        this.isTrialStudy = isTrialStudy;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLearningProgress() {
        return learningProgress;
    }

    public void setLearningProgress(int learningProgress) {
        this.learningProgress = learningProgress;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<BaseNode> getChildNode() {
        // The double cast through List<?> is needed because List<StudyCatalogDTO> cannot be cast
        // to List<BaseNode> directly. No copy is made, so the result is the children list itself,
        // and each element is a BaseNode because StudyCatalogDTO extends BaseExpandNode.
        return (List<BaseNode>) (List<?>) children;
    }

    /**
     * Type 1 is a video chapter; any other type is text.
     */
    public boolean isVideo() {
        return type == 1;
    }
}
