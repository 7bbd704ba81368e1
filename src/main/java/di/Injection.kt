package di

import org.kodein.di.DI

/** The app's container; TvActivity binds the application Context into it before any fragment is built. */
lateinit var injection: DI
