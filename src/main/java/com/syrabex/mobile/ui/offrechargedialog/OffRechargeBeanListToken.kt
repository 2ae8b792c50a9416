package com.syrabex.mobile.ui.offrechargedialog

import com.google.gson.reflect.TypeToken
import com.syrabex.libservice.server.entity.OffRechargeBean

import java.util.ArrayList

// TypeToken helper for ArrayList<OffRechargeBean>
class OffRechargeBeanListToken internal constructor() : TypeToken<ArrayList<OffRechargeBean>>()
