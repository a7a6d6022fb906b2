package com.talletra.app

import android.app.Application

import com.model.base.a_2

class ModelApplication : a_2() {

    // Sets up the answer and lexicon modules against the same service host.
    override fun onApplicationCreate(application: Application) {
        // Host and "idiom" match the lexicon call below; keep the two in step.
        com.alvaza.answer.a_2.a_4.a(
            application, "app.service.example", "idiom")
        com.lexicon.a_2.a_4.a(
            application, "app.service.example", "idiom")
    }
}
