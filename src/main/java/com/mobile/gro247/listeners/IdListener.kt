package com.mobile.gro247.listeners

/** The screen a product grid (UnboxProductAdapter) keeps as its id listener; the grid calls nothing on it. */
interface IdListener
