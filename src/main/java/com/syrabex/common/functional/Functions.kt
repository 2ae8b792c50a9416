package com.syrabex.common.functional
