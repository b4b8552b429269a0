/*
 * A page of BasicUserDTO records, with all paging behaviour inherited from RecordPaging.
 */
package com.melreto.entity.salon;

import com.melreto.entity.basic.RecordPaging;
import com.melreto.entity.im.BasicUserDTO;

public class SalonGroupMemberDTO extends RecordPaging<BasicUserDTO> {

}
