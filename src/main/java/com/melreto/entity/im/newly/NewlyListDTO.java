/*
 * A RecordPaging whose record type is fixed to NewlyDTO; it adds no members.
 */
package com.melreto.entity.im.newly;

import com.melreto.entity.basic.RecordPaging;

public class NewlyListDTO extends RecordPaging<NewlyDTO> {

}
