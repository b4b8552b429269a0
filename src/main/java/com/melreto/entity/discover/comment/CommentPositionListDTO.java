/*
 * Wraps a single CommentDTO as head; toString uses that object's own toString and prints head=null
 * when none is set.
 */
package com.melreto.entity.discover.comment;

/**
 * describe: 阅读页面评论定位DTO
 *
 */
public class CommentPositionListDTO {
    private CommentDTO head;

    public CommentDTO getHead() {
        return head;
    }

    public void setHead(CommentDTO head) {
        this.head = head;
    }

    @Override
    public String toString() {
        return "CommentPositionListDTO{" +
                "head=" + head +
                '}';
    }
}
