/*
 * A RecordPaging whose record type is fixed to CommentDTO; it adds no members.
 */
package com.melreto.entity.discover.comment;

import com.melreto.entity.basic.RecordPaging;

public class CommentResp extends RecordPaging<CommentDTO> {

}
