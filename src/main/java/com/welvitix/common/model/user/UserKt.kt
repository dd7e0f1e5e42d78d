package com.welvitix.common.model.user
