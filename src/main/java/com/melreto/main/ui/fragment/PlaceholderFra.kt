package com.melreto.main.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Description :
 * 用于站位显示 不需要使用viewModel做操作
 *
 */
class PlaceholderFra : Fragment()
