package com.melreto.entity.main.services

import com.melreto.entity.main.comment.ServiceCommentDTO

/**
 * A service evaluation is the same record as a service comment.
 */
typealias ServiceEvaluateDTO = ServiceCommentDTO
