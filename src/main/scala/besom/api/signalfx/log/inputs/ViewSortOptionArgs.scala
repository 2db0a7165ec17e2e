/*
 * Pairs a sort field name with a descending flag, lifting both Inputs to Outputs in apply so the
 * derived encoders can serialize them.
 */
package besom.api.signalfx.log.inputs

import besom.types.Context

import besom.internal.{Input, Output}

import besom.types.Encoder
import besom.types.ArgsEncoder

final case class ViewSortOptionArgs private (
  descending: Output[Boolean],
  field: Output[String]
)

object ViewSortOptionArgs:

  def apply(
    descending: Input[Boolean],
    field: Input[String]
  )(using Context): ViewSortOptionArgs =
    new ViewSortOptionArgs(
      descending = descending.asOutput(),
      field = field.asOutput()
    )

  /**
   * Both encoders, like apply, need a Context in scope.
   */
  given encoder(using Context): Encoder[ViewSortOptionArgs] = Encoder.derived
  given argsEncoder(using Context): ArgsEncoder[ViewSortOptionArgs] =
    ArgsEncoder.derived
