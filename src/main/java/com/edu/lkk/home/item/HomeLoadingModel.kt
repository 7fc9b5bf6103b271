package com.edu.lkk.home.item

//首页加载面板
class HomeLoadingModel
