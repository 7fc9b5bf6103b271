package com.edu.lkk.order.viewModel

// <editor-fold desc="通过银行卡号查询开户行">
suspend fun ApplyRefundViewModel.queryBankByCardNo(cardNo: String) =
    applyRefundRepository.queryBankByCardNo(cardNo)
// </editor-fold>
