/*
 * Holds a log view column name as an Output, with encoders derived from the case class fields.
 */
package besom.api.signalfx.log.inputs

import besom.types.Context

import besom.internal.{Input, Output}

import besom.types.Encoder
import besom.types.ArgsEncoder

final case class ViewColumnArgs private (
  name: Output[String]
)

object ViewColumnArgs:

  def apply(
    name: Input[String]
  )(using Context): ViewColumnArgs =
    // The constructor is private, so apply is the only way in and always lifts the Input to an
    // Output.
    new ViewColumnArgs(
      name = name.asOutput()
    )

  given encoder(using Context): Encoder[ViewColumnArgs] = Encoder.derived
  given argsEncoder(using Context): ArgsEncoder[ViewColumnArgs] =
    ArgsEncoder.derived
