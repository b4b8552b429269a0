/*
 * A page of DemandDetailDTO records, with all paging behaviour inherited from RecordPaging.
 */
package com.melreto.entity.pub;

import com.melreto.entity.basic.RecordPaging;

public class DemandListDTO extends RecordPaging<DemandDetailDTO> {

}
