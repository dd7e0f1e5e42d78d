package com.welvitix.support.network
