package com.welvitix.data.repository.queries
